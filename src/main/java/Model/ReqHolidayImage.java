/*
 * Request body that carries a year string, sent under the key CY_YEAR.
 */
package Model;

import com.google.gson.annotations.SerializedName;

public class ReqHolidayImage implements BaseModel {
    @SerializedName("CY_YEAR")
    private String CY_YEAR;

    public ReqHolidayImage(String CY_YEAR) {
        this.CY_YEAR = CY_YEAR;
    }

}
