/*
 * Plain holder for one message or notice: a string id, an int type, and a title, content and url,
 * each null or 0 until set; nothing here validates the type or the url.
 */
package com.cw.platform.core.bean;

/**
 * The latest message or notice for the user.
 */
public class MessageData {

    private String msgId;
    /**
     * Reads 0 until setType runs, so an unset message and one of type 0 look alike.
     */
    private int type;
    private String title;
    private String content;
    private String url;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
