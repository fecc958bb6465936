/*
 * Plain holder for a month's name, numeric id and day count, set by the constructor and changed
 * through setters. Unlike the other models, it does not implement BaseModel.
 */
package Model;

public class ModelMonth {
    String monthName;
  /**
   * These are package-private, so code in the same package can read them without the getters.
   */
  int month_id,month_days;

    public ModelMonth(String monthName, int month_id, int month_days) {
        this.monthName = monthName;
        this.month_id = month_id;
        this.month_days = month_days;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public int getMonth_id() {
        return month_id;
    }

    public void setMonth_id(int month_id) {
        this.month_id = month_id;
    }

    public int getMonth_days() {
        return month_days;
    }

    public void setMonth_days(int month_days) {
        this.month_days = month_days;
    }

}
