/*
 * Holds one note as an id, a message text and a date kept as a string. Implementing BaseModel
 * makes it Serializable.
 */
package Model;

public class Notes implements BaseModel {


    int not_id;
    String note_msg;
    /**
     * Kept as plain text; nothing here checks or parses its format.
     */
    String note_date;

    public Notes(int not_id, String note_msg, String note_date)
	{
        this.not_id = not_id;
        this.note_msg = note_msg;
        this.note_date = note_date;
    }

    public int getNot_id() {
        return not_id;
    }

    public void setNot_id(int not_id) {
        this.not_id = not_id;
    }

    public String getNote_msg() {
        return note_msg;
    }

    public void setNote_msg(String note_msg) {
        this.note_msg = note_msg;
    }

    public String getNote_date() {
        return note_date;
    }

    public void setNote_date(String note_date) {
        this.note_date = note_date;
    }
}
