/*
 * Mutable description of a file to transfer: its name, URI string, FileType and size, read through
 * the Transferable getters. The fields are filled either all at once by the four-argument
 * constructor, or one at a time through the setters after the empty constructor.
 */
package com.valtaza.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {

    private String fileName;
    private String uriStr;
    private FileType fileType;
    private long size;

    /**
     * Leaves every field null or 0 until the setters run.
     */
    public FileInfo() {
    }

    public FileInfo(String fileName, String uriStr, FileType fileType, long size) {
        this.fileName = fileName;
        this.uriStr = uriStr;
        this.fileType = fileType;
        this.size = size;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String getUriStr() {
        return uriStr;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    @Override
    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    @Override
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
