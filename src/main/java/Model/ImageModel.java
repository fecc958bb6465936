/*
 * Carries one of two sets of strings: category image and video details mapped by Gson from
 * CAT_IMAGE, VD_NAME, VD_URL and VD_DESC, or a local file path and image name. Each constructor
 * fills one set and leaves the other null.
 */
package Model;

import com.google.gson.annotations.SerializedName;

public class ImageModel implements BaseModel {


    @SerializedName("CAT_IMAGE")
    private String catImage;

    @SerializedName("VD_NAME")
    private String videoName;

    @SerializedName("VD_URL")
    private String videoURL;

    @SerializedName("VD_DESC")
    private String videodescription;

    private String filepath;
    private String imagename;

    /**
     * Sets only the four server fields; filepath and imagename stay null.
     */
    public ImageModel(String catImage, String videoName, String videoURL, String videodescription) 
	{
        this.catImage = catImage;
        this.videoName = videoName;
        this.videoURL = videoURL;
        this.videodescription = videodescription;

    }

    /**
     * Sets only the local fields; the four server-mapped fields stay null.
     */
    public ImageModel(String filepath, String imagename)
	{
        this.filepath = filepath;
        this.imagename = imagename;

    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public String getCatImage() {
        return catImage;
    }

    public void setCatImage(String catImage) {
        this.catImage = catImage;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideodescription() {
        return videodescription;
    }

    public void setVideodescription(String videodescription) {
        this.videodescription = videodescription;
    }
}
