/*
 * Checks a file extension against an allowed list, ignoring case; a null extension returns false
 * before the loop runs, and an empty list also returns false.
 */
package com.syveto.project.tool;

public class FileUtil {
    public static boolean isValidExtension(String fileExtension, String[] validExtensions) {
        if (fileExtension == null) {
            return false;
        }
        for (String validExtension : validExtensions) {
            if (fileExtension.equalsIgnoreCase(validExtension)) {
                return true;
            }
        }
        return false;
    }
}
