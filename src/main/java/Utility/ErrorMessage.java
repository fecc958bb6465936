package Utility;

public class ErrorMessage {

    public static String getNetworkError() {
        String errorMessage = "Please check your internet / Wi-Fi connection";
        return errorMessage;
    }

    public static String getInquiryTitleErrorMessage() {
        String errorMessage = "Please enter a title.";
        return errorMessage;
    }

    public static String getInquiryDescriptionErrorMessage() {
        String errorMessage = "Please add some more details so we can assist you better.";
        return errorMessage;
    }

    public static String getRequiredAttachmentPermissionMessage() {
        String errorMessage = "ExampleCo needs storage, location, camera,sms permissions in order to use all functionality";
        return errorMessage;
    }

    public static String getNeveraskagainforCamera() {
        String errorMessage = "User does not have permissions for external storage access and camera access please go to setting and provide the permission.";
        return errorMessage;
    }

    public static String getNeveraskagainforPhoneState() {
        String errorMessage = "User does not have permissions for phone state access please go to setting and provide the permission.";
        return errorMessage;
    }

    public static String getNeveraskagainforLocation() {
        String errorMessage = "User does not have permissions for location access please go to setting and provide the permission.";
        return errorMessage;
    }

    public static String getCameraPermissionMessage() {
        String errorMessage = "ExampleCo need camera permissions in order to use all functionality";
        return errorMessage;
    }

    public static String getRequiredAttachmentCameraPermissionMessage() {
        String errorMessage = "ExampleCo needs storage, camera permissions in order to use functionality";
        return errorMessage;
    }

    public static String getRequiredAttachmentLocationPermissionMessage() {
        String errorMessage = "ExampleCo needs Location permissions to use functionality";
        return errorMessage;
    }

    public static String getRequiredAttachmentPermission() {
        String errorMessage = "ExampleCo needs storage, location,sms permissions in order to use all functionality";
        return errorMessage;
    }

    public static String getRequiredAttachmentphonestatePermissionMessage() {
        String errorMessage = "ExampleCo needs phone state permissions in order to use all functionality";
        return errorMessage;
    }

    public static String getRequiresStoragePermissionMessage() {
        String errorMessage = "ExampleCo needs storage and camera permission in order to set profile picture ";
        return errorMessage;
    }

    public static String getNoimageselectedmessage() {
        String errorMessage = "Please select one image";
        return errorMessage;
    }

    public static String getappservices() {
        String message = "ExampleCo does not provide service in your current location. Transfer charges may Apply";
        return message;
    }

    public static String locatioPermission() {
        String message = "This app requires Location permission to work.";
        return message;
    }

    public static String unableFindLocation() {
        String message = "Unable to find location. Please try again.";
        return message;
    }

    public static String chooseAddress() {
        String message = "Please choose at least one address";
        return message;
    }

    public static String Unableaddress() {
        String message = "Unable to get your address.";
        return message;
    }

    public static String getSSlErrorMessageWebview() {
        String message = "Unable to make secure connection.Would you like to continue?";
        return message;
    }

    public static String EmailConfirmation() {
        String message = "You can only one time set email address please verify it before submit";
        return message;
    }

    public static String NumberConfirmation() {
        String message = "You can only one time set Mobile number please verify it before submit";
        return message;
    }
}
