/*
 * Parameters passed to MediaImpl.getUploadAuth: paging values and a file name.
 */
package com.android.self.utils.upload;

public class RequestUploadAuthData {
    public int page;
    public int pagesize;
    public String fileName;

}
