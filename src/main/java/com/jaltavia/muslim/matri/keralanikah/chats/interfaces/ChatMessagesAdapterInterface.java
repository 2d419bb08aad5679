package com.jaltavia.muslim.matri.keralanikah.chats.interfaces;

import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageBtnData;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageListItemPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageSubItemsPojo;

/**
 * What the message list reports to its screen.
 */
public interface ChatMessagesAdapterInterface {
    /** A request message's answer button was tapped. */
    void onChatMessageBtnClick(ChatMessageBtnData btnData);

    void onclick(int position);

    /** A notice message's action button was tapped. */
    void onNoticeButtonClick(ChatMessageSubItemsPojo pojo);

    /** A message was long-pressed. */
    void onDeleteClick(ChatMessageListItemPojo item);
}
