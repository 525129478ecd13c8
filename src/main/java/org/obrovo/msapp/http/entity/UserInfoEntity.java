package org.obrovo.msapp.http.entity;

/**
 * Response of user/info. The app requests it but reads none of its fields, so none are mapped.
 */
public class UserInfoEntity {
}
