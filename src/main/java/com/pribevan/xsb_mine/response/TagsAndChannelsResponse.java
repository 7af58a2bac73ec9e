/*
 * Nests the category child type, whose only field is its tag name.
 */
package com.pribevan.xsb_mine.response;

public class TagsAndChannelsResponse {
    public static class TagsBean {
        public static class ChildrenBean {
            public String tagName;
        }
    }
}
