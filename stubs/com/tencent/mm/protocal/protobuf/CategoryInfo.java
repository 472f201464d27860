/*
 * Stand-in for the chat app's protocol message CategoryInfo (the maker's protocol classes): a
 * mini-program category, by id and name.
 */
package com.tencent.mm.protocal.protobuf;

public class CategoryInfo {
    public int cate_id;
    public String cate_name;
}
