/*
 * Holds a file name and an optional encoded content string; the one-argument constructor leaves
 * that string empty, while the two-argument constructor sets both.
 */
package com.brabenia.gmelectrical.Common;

public class AttachedFiles {
    private String encryptedFile = "";
    private String filename;

    public AttachedFiles(String sourceFile) {
        this.filename = sourceFile;
    }

    public String getEncryptedFile() {
        return encryptedFile;
    }

    public String getFilename() {
        return filename;
    }

    public AttachedFiles(String filename, String encryptedFile) {
        this.encryptedFile = encryptedFile;
        this.filename = filename;
    }
}
