package com.tencent.wework.foundation.model.pb;

/**
 * The open API's definitions: a corp app's mini-program info, which a settings row
 * (unnamed.SettingItemAdapter.CorpAppItem) carries; none of its fields are read here.
 */
public interface OpenapiDef {

    final class CorpAppWxaInfo extends FieldlessMessageNano {
    }
}
