package com.android.styy.service.res;

import java.io.Serializable;

/**
 * 经营单位的演员（个体演员）业务信息，随经营单位查询结果返回
 */
public class CommonActorDTO implements Serializable {
}
