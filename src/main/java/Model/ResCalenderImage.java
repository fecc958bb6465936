/*
 * Gson target for a response whose MONTHLYLIST value is a single object. That object is mapped
 * onto the inner MonthList, which holds the strings CI_ID, CI_NAME, CI_IMAGE and CI_REC.
 */
package Model;

import com.google.gson.annotations.SerializedName;

public class ResCalenderImage implements BaseModel {

    /**
     * The type is a single MonthList rather than a list, so a JSON array under MONTHLYLIST makes
     * Gson throw, and a missing key leaves this field null.
     */
    @SerializedName("MONTHLYLIST")
    private MonthList monthLists;

    public MonthList getMonthLists() {
        return monthLists;
    }

    public void setMonthLists(MonthList monthLists) {
        this.monthLists = monthLists;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ResCalenderImage. Its
     * fields keep their JSON key names.
     */
    public class MonthList {

        @SerializedName("CI_ID")
        private String CI_ID;

        @SerializedName("CI_NAME")
        private String CI_NAME;

        @SerializedName("CI_IMAGE")
        private String CI_IMAGE;

        @SerializedName("CI_REC")
        private String CI_REC;

        public String getCI_ID() {
            return CI_ID;
        }

        public void setCI_ID(String CI_ID) {
            this.CI_ID = CI_ID;
        }

        public String getCI_NAME() {
            return CI_NAME;
        }

        public void setCI_NAME(String CI_NAME) {
            this.CI_NAME = CI_NAME;
        }

        public String getCI_IMAGE() {
            return CI_IMAGE;
        }

        public void setCI_IMAGE(String CI_IMAGE) {
            this.CI_IMAGE = CI_IMAGE;
        }

        public String getCI_REC() {
            return CI_REC;
        }

        public void setCI_REC(String CI_REC) {
            this.CI_REC = CI_REC;
        }
    }
}
