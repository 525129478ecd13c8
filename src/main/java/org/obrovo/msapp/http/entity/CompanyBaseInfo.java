/*
 * Plain Gson target with one public field and no behavior.
 */
package org.obrovo.msapp.http.entity;

/**
 * Company base info. Only the logo URL is used, as the image of shared pages.
 */
public class CompanyBaseInfo {
    public String logo;
}
