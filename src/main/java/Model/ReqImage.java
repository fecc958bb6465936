/*
 * Request model with no fields, which Gson serializes as an empty object {}.
 */
package Model;

public class ReqImage implements BaseModel {

    public ReqImage() {

    }
}
