/*
 * Generic envelope of every response, with data typed by T.
 */
package org.obrovo.msapp.http;

/**
 * The backend's answer: code 0 is success, 21 not logged in, anything else an error told in msg.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
