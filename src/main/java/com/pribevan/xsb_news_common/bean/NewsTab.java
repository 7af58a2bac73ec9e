package com.pribevan.xsb_news_common.bean;

import java.io.Serializable;

/**
 * A news tab: its channel id, its name, and the parameter its analytics report when set.
 */
public class NewsTab implements Serializable {
    public String id;
    public String name;
    public String nav_parameter;
}
