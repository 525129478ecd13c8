/*
 * Filled by the server for each upload. The values are used as given and are never built or
 * checked here.
 */
package org.obrovo.msapp.http.entity;

/**
 * A signed POST policy for uploading one file straight to object storage. Each field is sent as
 * its own form part to host.
 */
public class FileUploadPolicyEntity {
    public String accessid;
    public String policy;
    public String signature;
    /**
     * Object key the file is stored under; the app passes it back to the server to refer to the
     * file.
     */
    public String key;
    public String host;
}
