/*
 * Host-side page operations that plugin tasks call to open or close pages, either plainly or with
 * two extra data strings.
 */
package com.talnonia.shidai.web.plugins;

public interface PageCallback {

    void openPage(String json);
    void openPageWithParams(String title,String data1,String data2);
    void closePage(String data);
    void closePageWithParams(String data,String data1,String data2);

}
