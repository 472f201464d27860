/*
 * Sorts forum posts for a list using the rule named by the OrderType given at construction. Every
 * rule subtracts the first post's value from the second's, so larger values come first, and
 * compareTieBreak on the second post settles any tie. The priority rules first put each post in a
 * numeric band with priorityOf or categoryOf, and the higher band comes first. Posts in band 6
 * (locked) are then ordered by creation time. ORDER_TYPE_DEFAULT makes every pair equal.
 */
package com.tencent.wework.colleague.util;

import java.util.Comparator;

import unnamed.ColleagueBbsPost;

public class ColleagueBbsPostComparator
  implements Comparator<ColleagueBbsPost>
{
  /**
   * Read on every compare call, so changing it while a sort is running mixes two orderings in one
   * result.
   */
  public OrderType orderType;
  
  public ColleagueBbsPostComparator(OrderType paramOrderType)
  {
    this.orderType = paramOrderType;
  }
  
  public static ColleagueBbsPostComparator forOrderType(OrderType paramOrderType)
  {
    return new ColleagueBbsPostComparator(paramOrderType);
  }
  
  @Override
  public int compare(ColleagueBbsPost paramColleagueBbsPost1, ColleagueBbsPost paramColleagueBbsPost2)
  {
    // Switching on a null orderType throws NullPointerException before any branch runs.
    switch (this.orderType)
    {
    case ORDER_TYPE_CREATED: 
      return compareByCreated(paramColleagueBbsPost1, paramColleagueBbsPost2);
    case ORDER_TYPE_FOLLOWED: 
      return compareByFollowed(paramColleagueBbsPost1, paramColleagueBbsPost2);
    case ORDER_TYPE_COMMENT_TIME_PRIORITY: 
      return compareByCommentTime(paramColleagueBbsPost1, paramColleagueBbsPost2);
    case ORDER_TYPE_CREATE_TIME_PRIORITY: 
      return compareByCreateTime(paramColleagueBbsPost1, paramColleagueBbsPost2);
    case ORDER_TYPE_HOT_PRIORITY: 
      return compareByHot(paramColleagueBbsPost1, paramColleagueBbsPost2);
    // ORDER_TYPE_DEFAULT ends up here; returning 0 lets a stable sort such as Collections.sort
    // keep the input order.
    default: 
      return 0;
    }
  }
  
  public int compareByCommentTime(ColleagueBbsPost paramColleagueBbsPost1, ColleagueBbsPost paramColleagueBbsPost2)
  {
    // The same instance compares equal without reading any of its fields.
    if (paramColleagueBbsPost1 == paramColleagueBbsPost2) {
      return 0;
    }
    int i = categoryOf(paramColleagueBbsPost1);
    int j = categoryOf(paramColleagueBbsPost2);
    // Higher category first: a locked first post (6) against a plain second post (2) gives 2 - 6 =
    // -4, so the first post sorts ahead.
    if (i != j) {
      return j - i;
    }
    // Within category 4, a post with no replies goes before one that has replies
    if (i == 4)
    {
      if ((paramColleagueBbsPost1.getReplyCount() == 0) && (paramColleagueBbsPost1.getReplyCount() != paramColleagueBbsPost2.getReplyCount())) {
        return -1;
      }
      if ((paramColleagueBbsPost2.getReplyCount() == 0) && (paramColleagueBbsPost2.getReplyCount() != paramColleagueBbsPost1.getReplyCount())) {
        return 1;
      }
    }
    // Locked posts ignore update time and use creation time, newest first.
    if (i == 6) {
      return compareByCreateTimeFallback(paramColleagueBbsPost1, paramColleagueBbsPost2);
    }
    // Most recently updated first: updateTime 100 for the first post and 200 for the second gives
    // 100, so the second post sorts ahead.
    i = paramColleagueBbsPost2.info.updateTime - paramColleagueBbsPost1.info.updateTime;
    if (i != 0) {
      return i;
    }
    // The arguments are swapped, which reverses compareTieBreak's own order to match the
    // descending order above.
    return paramColleagueBbsPost2.compareTieBreak(paramColleagueBbsPost1);
  }
  
  public int compareByCreateTime(ColleagueBbsPost paramColleagueBbsPost1, ColleagueBbsPost paramColleagueBbsPost2)
  {
    if (paramColleagueBbsPost1 == paramColleagueBbsPost2) {
      return 0;
    }
    // Passing false means band 3 never occurs, so hot posts rank the same as plain ones under this
    // rule.
    int i = priorityOf(paramColleagueBbsPost1, false);
    int j = priorityOf(paramColleagueBbsPost2, false);
    if (i != j) {
      return j - i;
    }
    if (i == 6) {
      return compareByCreateTimeFallback(paramColleagueBbsPost1, paramColleagueBbsPost2);
    }
    i = paramColleagueBbsPost2.info.createTime - paramColleagueBbsPost1.info.createTime;
    if (i != 0) {
      return i;
    }
    return paramColleagueBbsPost2.compareTieBreak(paramColleagueBbsPost1);
  }
  
  public int compareByCreated(ColleagueBbsPost paramColleagueBbsPost1, ColleagueBbsPost paramColleagueBbsPost2)
  {
    if (paramColleagueBbsPost1 == paramColleagueBbsPost2) {
      return 0;
    }
    // Newest first by creation time alone, with no banding, so top and locked posts mix with the
    // rest.
    int i = paramColleagueBbsPost2.info.createTime - paramColleagueBbsPost1.info.createTime;
    if (i != 0) {
      return i;
    }
    return paramColleagueBbsPost2.compareTieBreak(paramColleagueBbsPost1);
  }
  
  public int compareByFollowed(ColleagueBbsPost paramColleagueBbsPost1, ColleagueBbsPost paramColleagueBbsPost2)
  {
    if (paramColleagueBbsPost1 == paramColleagueBbsPost2) {
      return 0;
    }
    // Most-followed first: 3 follows against 7 gives 4, so the post with 7 follows sorts ahead.
    int i = paramColleagueBbsPost2.getFollowCount() - paramColleagueBbsPost1.getFollowCount();
    if (i != 0) {
      return i;
    }
    return paramColleagueBbsPost2.compareTieBreak(paramColleagueBbsPost1);
  }
  
  public int compareByHot(ColleagueBbsPost paramColleagueBbsPost1, ColleagueBbsPost paramColleagueBbsPost2)
  {
    if (paramColleagueBbsPost1 == paramColleagueBbsPost2) {
      return 0;
    }
    // With true, hot posts get band 3 and so come before plain posts (band 2), but after locked
    // posts (band 6).
    int i = priorityOf(paramColleagueBbsPost1, true);
    int j = priorityOf(paramColleagueBbsPost2, true);
    if (i != j) {
      return j - i;
    }
    if (i == 6) {
      return compareByCreateTimeFallback(paramColleagueBbsPost1, paramColleagueBbsPost2);
    }
    i = paramColleagueBbsPost2.info.updateTime - paramColleagueBbsPost1.info.updateTime;
    if (i != 0) {
      return i;
    }
    return paramColleagueBbsPost2.compareTieBreak(paramColleagueBbsPost1);
  }
  
  /**
   * Shared by the locked-band branches, and the same as compareByCreated except that it has no
   * identity shortcut.
   */
  public final int compareByCreateTimeFallback(ColleagueBbsPost paramColleagueBbsPost1, ColleagueBbsPost paramColleagueBbsPost2)
  {
    int i = paramColleagueBbsPost2.info.createTime - paramColleagueBbsPost1.info.createTime;
    if (i != 0) {
      return i;
    }
    return paramColleagueBbsPost2.compareTieBreak(paramColleagueBbsPost1);
  }
  
  /**
   * The order of the checks sets precedence: a post that is both top and locked gets 1. A null
   * post gets 0, the lowest band.
   */
  public int priorityOf(ColleagueBbsPost paramColleagueBbsPost, boolean paramBoolean)
  {
    if (paramColleagueBbsPost == null) {
      return 0;
    }
    if (paramColleagueBbsPost.isTop()) {
      return 1;
    }
    if (paramColleagueBbsPost.isLocked()) {
      return 6;
    }
    if ((paramBoolean) && (paramColleagueBbsPost.isHot())) {
      return 3;
    }
    return 2;
  }
  
  /**
   * Same precedence idea as priorityOf, with featured (5) and sticky (4) bands added and no hot
   * band. Because top returns 1, top posts sort after plain ones (2).
   */
  public int categoryOf(ColleagueBbsPost paramColleagueBbsPost)
  {
    if (paramColleagueBbsPost == null) {
      return 0;
    }
    if (paramColleagueBbsPost.isTop()) {
      return 1;
    }
    if (paramColleagueBbsPost.isLocked()) {
      return 6;
    }
    if (paramColleagueBbsPost.isFeatured()) {
      return 5;
    }
    if (paramColleagueBbsPost.isSticky()) {
      return 4;
    }
    return 2;
  }
  
  public enum OrderType
  {
    ORDER_TYPE_DEFAULT,
    ORDER_TYPE_FOLLOWED,
    ORDER_TYPE_CREATED,
    ORDER_TYPE_COMMENT_TIME_PRIORITY,
    ORDER_TYPE_CREATE_TIME_PRIORITY,
    ORDER_TYPE_HOT_PRIORITY
  }
}
