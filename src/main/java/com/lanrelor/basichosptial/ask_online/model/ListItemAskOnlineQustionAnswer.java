/*
 * Models one message in a question's conversation, with a typeId that picks its list row type. The
 * JSON constructor copies the message fields and derives typeId from is_ask and type. parseAnswers
 * builds the opening items of a conversation from the question object itself: one text item, plus
 * one image item for each picture key that is present.
 */
package com.lanrelor.basichosptial.ask_online.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.model.TypeModel;

public class ListItemAskOnlineQustionAnswer extends TypeModel implements
        Serializable {
    public String fileAddress;
    public String content;
    public String createTime;
    public String type;
    public String isAsk;
    public int id;
    public int parentId;
    public int time;

    public ListItemAskOnlineQustionAnswer(JSONObject data) {
        this.id = data.optInt("id");
        this.parentId = data.optInt("fid");
        this.createTime = data.optString("create_time");
        this.isAsk = data.optString("is_ask");
        this.fileAddress = data.optString("file_address");
        this.content = data.optString("content");
        this.time = data.optInt("time");
        this.type = data.optString("type");

        // typeName is not declared here, so it comes from TypeModel; it carries the file address.
        typeName = this.fileAddress;

        // view type from the sender flag and the message type
        if ("2".equals(isAsk)) {
            if ("00".equals(type))
                typeId = 0;
            else if ("01".equals(type))
                typeId = 1;
            else
                typeId = 6;
        } else if ("1".equals(isAsk)) {
            if ("00".equals(type))
                typeId = 2;
            else if ("01".equals(type))
                typeId = 3;
            else if ("05".equals(type))
                typeId = 8;
            else
                typeId = 7;
        }
    }

    /**
     * Empty item for parseAnswers, which sets fields directly; the strings declared here stay null
     * and the ints stay 0.
     */
    public ListItemAskOnlineQustionAnswer() {
    }

    /**
     * Returns null for null input. The question text always comes first with typeId 0. Then pic1,
     * pic2 and pic3 follow in that order with typeId 1, each added when its key exists even if its
     * value is empty. All items take the question's create_time.
     */
    public static ArrayList parseAnswers(JSONObject data) {
        if (data == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        ListItemAskOnlineQustionAnswer temp = new ListItemAskOnlineQustionAnswer();
        temp.content = data.optString("question");
        temp.createTime = data.optString("create_time");
        temp.typeId = 0;
        list.add(temp);
        if (data.has("pic1")) {
            temp = new ListItemAskOnlineQustionAnswer();
            temp.fileAddress = data.optString("pic1");
            temp.createTime = data.optString("create_time");
            temp.typeId = 1;
            list.add(temp);
        }
        if (data.has("pic2")) {
            temp = new ListItemAskOnlineQustionAnswer();
            temp.fileAddress = data.optString("pic2");
            temp.createTime = data.optString("create_time");
            temp.typeId = 1;
            list.add(temp);
        }
        if (data.has("pic3")) {
            temp = new ListItemAskOnlineQustionAnswer();
            temp.fileAddress = data.optString("pic3");
            temp.createTime = data.optString("create_time");
            temp.typeId = 1;
            list.add(temp);
        }
        return list;
    }
}
