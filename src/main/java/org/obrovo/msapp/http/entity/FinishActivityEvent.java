package org.obrovo.msapp.http.entity;

/**
 * 收到一个这个事件，结束一个activity
 */
public class FinishActivityEvent {
}
