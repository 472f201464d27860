/*
 * Stand-in for the chat app's protocol message RecommendWxa (the maker's protocol classes): a
 * recommended mini-program as the launcher's list shows it.
 */
package com.tencent.mm.protocal.protobuf;

import java.util.LinkedList;

public class RecommendWxa {
    public String nickname;
    public String desc_info;
    public String words;
    public String logo;
    public LinkedList<CategoryInfo> cate_list = new LinkedList<>();
    public double evaluate_score;
}
