/*
 * Holds fixed user-facing messages, each returned by its own static method with no state or input,
 * so callers get the same literal text every time. They cover network failure, form validation,
 * permission requests, location and address problems, a secure-connection prompt, and one-time
 * email or number confirmation.
 */
package Utility;

public class ErrorMessage {

    public static String getNetworkError() {
        return "Please check your internet / Wi-Fi connection";
    }

    /**
     * Validation messages for a missing title and for description text that needs more detail.
     */
    public static String getInquiryTitleErrorMessage() {
        return "Please enter a title.";
    }

    public static String getInquiryDescriptionErrorMessage() {
        return "Please add some more details so we can assist you better.";
    }

    public static String getRequiredAttachmentPermissionMessage() {
        return "ExampleCo needs storage, location, camera,sms permissions in order to use all functionality";
    }

    /**
     * These never-ask-again messages tell the user to grant access in settings, unlike the request
     * messages that only explain why a permission is needed.
     */
    public static String getNeveraskagainforCamera() {
        return "User does not have permissions for external storage access and camera access please go to setting and provide the permission.";
    }

    public static String getNeveraskagainforPhoneState() {
        return "User does not have permissions for phone state access please go to setting and provide the permission.";
    }

    public static String getNeveraskagainforLocation() {
        return "User does not have permissions for location access please go to setting and provide the permission.";
    }

    /**
     * The camera, location, phone state and storage variants each name only the permissions their
     * feature needs.
     */
    public static String getCameraPermissionMessage() {
        return "ExampleCo need camera permissions in order to use all functionality";
    }

    public static String getRequiredAttachmentCameraPermissionMessage() {
        return "ExampleCo needs storage, camera permissions in order to use functionality";
    }

    public static String getRequiredAttachmentLocationPermissionMessage() {
        return "ExampleCo needs Location permissions to use functionality";
    }

    public static String getRequiredAttachmentPermission() {
        return "ExampleCo needs storage, location,sms permissions in order to use all functionality";
    }

    public static String getRequiredAttachmentphonestatePermissionMessage() {
        return "ExampleCo needs phone state permissions in order to use all functionality";
    }

    public static String getRequiresStoragePermissionMessage() {
        return "ExampleCo needs storage and camera permission in order to set profile picture ";
    }

    public static String getNoimageselectedmessage() {
        return "Please select one image";
    }

    /**
     * Warns that service is unavailable at the current location and that charges may apply.
     */
    public static String getappservices() {
        return "ExampleCo does not provide service in your current location. Transfer charges may Apply";
    }

    public static String locatioPermission() {
        return "This app requires Location permission to work.";
    }

    public static String unableFindLocation() {
        return "Unable to find location. Please try again.";
    }

    public static String chooseAddress() {
        return "Please choose at least one address";
    }

    public static String Unableaddress() {
        return "Unable to get your address.";
    }

    /**
     * Phrased as a question about continuing after a secure connection could not be made.
     */
    public static String getSSlErrorMessageWebview() {
        return "Unable to make secure connection.Would you like to continue?";
    }

    /**
     * These warn that the email address and the mobile number can each be set only once and should
     * be verified first.
     */
    public static String EmailConfirmation() {
        return "You can only one time set email address please verify it before submit";
    }

    public static String NumberConfirmation() {
        return "You can only one time set Mobile number please verify it before submit";
    }
}
