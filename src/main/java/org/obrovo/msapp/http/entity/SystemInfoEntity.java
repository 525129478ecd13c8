/*
 * Three plain strings, each null if the server leaves it out.
 */
package org.obrovo.msapp.http.entity;

/**
 * Support contacts and the back-office web address.
 */
public class SystemInfoEntity {
    public String hotline;
    public String wechat;
    public String web_url;
}
