/*
 * version_number is an int, so a missing value reads as 0 rather than null.
 */
package org.obrovo.msapp.http.entity;

/**
 * The newest release the server knows; version_number is compared with this build's version code.
 */
public class UpdateVersionEntity {
    public int version_number;
    public String version_name;
    public String description;
    public String download_url;
}
