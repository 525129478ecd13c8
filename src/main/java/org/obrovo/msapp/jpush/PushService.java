/*
 * Empty subclass, so every behaviour is inherited from JPush's JCommonService.
 */
package org.obrovo.msapp.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
