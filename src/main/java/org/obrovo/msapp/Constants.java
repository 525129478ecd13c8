/*
 * Holds the social platform app ids and the customer status codes 0 to 3, stored as boxed Integer
 * values.
 */
package org.obrovo.msapp;

public class Constants {
    //微信appid
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    //QQ appid
    public static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";

    public static final Integer CUSTOMER_STATUS_FOLLOW = 0;//跟进
    public static final Integer CUSTOMER_STATUS_DEAL = 1;//成交
    public static final Integer CUSTOMER_STATUS_LOST = 2;//流失
    public static final Integer CUSTOMER_STATUS_FINISHED = 3;//完结

}
