/*
 * Response type for broker information; it declares no fields and takes its whole shape from
 * ResBase parameterised with itself.
 */
package com.android.styy.mine.response;

import com.android.styy.activityApplication.response.ResBase;

public class BrokerInfo extends ResBase<BrokerInfo> {

}
