package com.tencent.weworklocal.foundation.logic.search;

/**
 * The users a contact search of the native core found. The core fills it; its readers' members
 * come with them.
 */
public class SearchUserResult {
}
