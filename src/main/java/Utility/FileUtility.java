/*
 * Static helpers over java.io.File that test existence, list a folder's entries, count them, and
 * collect entry names with the last extension removed. Missing paths give false, null or zero
 * depending on the method; the two existence checks log their result under TAG.
 */
package Utility;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class FileUtility {

	public static String TAG = "FILEUTILITY";

	public static boolean isFileExist(File file) {

		boolean isExist = false;

        if(file==null){
            return isExist;
        }

		if (file.exists()) {
			isExist = true;
			Log.e(TAG, "isFileExist : "+isExist);
		} else {
			Log.e(TAG, "isFileExist : "+isExist);
		}
		return isExist;

	}

	/**
	 * Checks existence only, so a plain file also yields true; getAllfileName adds its own
	 * isDirectory test.
	 */
	public static boolean isDirectoryExist(File file) {

        boolean isExist = false;
        if(file==null) {
            return isExist;
        }

		if(file.exists()){
			isExist = true;
			Log.e(TAG, "isDirectoryExist : "+isExist);
		}else{
			Log.e(TAG, "isDirectoryExist : "+isExist);
		}
		
		return isExist;

	}


	public static File[] getAllFiles(File file) {

		File[] listFiles = null;

		if (file.exists()) {
			listFiles = file.listFiles();
		}

		return listFiles;
	}

	/**
	 * Counts files and subdirectories alike, and gives 0 for a missing path or a non-directory.
	 */
	public static int getTotalFiles(File file) {

		int numberImage = 0;
		if (file.exists() && file.isDirectory()) {
			File[] listFiles = file.listFiles();

			numberImage = listFiles.length;
		}
		return numberImage;
	}

	/**
	 * Returns null unless the path is an existing directory; otherwise one name per entry, with
	 * the extension stripped where the name has a dot.
	 */
	public static ArrayList<String> getAllfileName(File file)
	{
		File[] files = null;
		String	fileName;
		ArrayList<String> fileNamesList = null;

		if (isDirectoryExist(file) && file.isDirectory())
		{
			files = file.listFiles();
			fileNamesList = new ArrayList<>();
			for (int count = 0; count < files.length; count++)
			{
				fileName = getFilenameWithoutExtension(files[count].getName());
				if(fileName!= null)
					fileNamesList.add(fileName);
				else
					fileNamesList.add(files[count].getName());
			}
		}
		return fileNamesList;
	}

    /**
     * Cuts at the last dot, so "a.b.png" gives "a.b", ".nomedia" gives an empty string, and a name
     * without a dot gives null.
     */
    public static String getFilenameWithoutExtension(String filename)
    {
        String filenameWithoutExtension = null;

        if (filename.contains("."))
        {
            filenameWithoutExtension = filename.substring(0, filename.lastIndexOf("."));
        }
        return filenameWithoutExtension;
    }
	/**
	 * Unlike getTotalFiles, skips subdirectories and returns 0 when listFiles yields null.
	 */
	public static int getTotalFile(File folder)
	{
		int numberOfFile = 0;

		File[] listOfFile = folder.listFiles();
		if (listOfFile != null)
		{
			for (int count = 0; count < listOfFile.length; count++)
			{
				if (!listOfFile[count].isDirectory())
				{
					numberOfFile++;
				}
			}
		}
		return numberOfFile;
	}

}
