/*
 * Holds one image entry: a category id, an image id and an image value, all strings that Gson maps
 * from CAT_ID, CAT_IMG_ID and CAT_IMG_IMG.
 */
package Model;

import com.google.gson.annotations.SerializedName;

public class ImageList implements BaseModel {

    @SerializedName("CAT_ID")
    private String CAT_ID;

    public String getCAT_ID() {
        return CAT_ID;
    }

    public void setCAT_ID(String CAT_ID) {
        this.CAT_ID = CAT_ID;
    }

    public String getCAT_IMG_ID() {
        return CAT_IMG_ID;
    }

    public void setCAT_IMG_ID(String CAT_IMG_ID) {
        this.CAT_IMG_ID = CAT_IMG_ID;
    }

    public String getCAT_IMG_IMG() {
        return CAT_IMG_IMG;
    }

    public void setCAT_IMG_IMG(String CAT_IMG_IMG) {
        this.CAT_IMG_IMG = CAT_IMG_IMG;
    }

    /**
     * Gson matches these by their annotations, so declaring them after the accessors does not
     * matter.
     */
    @SerializedName("CAT_IMG_ID")
    private String CAT_IMG_ID;

    @SerializedName("CAT_IMG_IMG")
    private String CAT_IMG_IMG;
}
