package com.tencent.wework.foundation.model.pb;

/**
 * The advanced functions' messages. The Java side only carries the prompt of an advanced function
 * inside another message (unnamed.AdvancePromptMessage), so none of its fields are read here.
 */
public interface AdvanceFuncApi {

    final class AdvanceFunctionPrompt extends FieldlessMessageNano {
    }
}
