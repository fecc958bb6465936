/*
 * Holds the server locations as constants. BASEURL is the root of the API, and CATEGORY_IMG is the
 * image folder that ActivityCalender puts in front of a monthly image's file name. The remaining
 * strings are endpoint names.
 */
package Utility;

public class URLGenerator {

    public static final String BASEURL = "http://calendar-app.example/calender/public/api/";
    public static final String CATEGORY_IMG = "http://calendar-app.example/calender/public/images/";

    public static final String login = "login";
    public static final String holidayData = "holidayData";
    public static final String mainBackground = "mainBackground";
    public static final String monthlyImage = "monthlyImage";
    public static final String getSubcategory = "listCategories";
    /**
     * Categories and subcategories share endpoints: adding both uses insCategories, and deleting
     * both uses delCategories.
     */
    public static final String addcategory = "insCategories";
    public static final String addsubcategory = "insCategories";
    public static final String deleteCategory = "delCategories";
    public static final String deleteSubcategory = "delCategories";
    public static final String videolist = "listVideos";
    public static final String addVideo = "insVideo";
    public static final String deleteVideo = "delVideo";
    public static final String deleteImage = "deleteImage";


}
