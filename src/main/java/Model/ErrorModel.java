package Model;

/**
 * A reply's DATA when its STATUS is 0 or -1. Gson fills the fields by their names.
 */
public class ErrorModel implements BaseModel {
    private String title;
    private String error;

    public String getTitle() {
        return title;
    }

    public String getError() {
        return error;
    }
}
