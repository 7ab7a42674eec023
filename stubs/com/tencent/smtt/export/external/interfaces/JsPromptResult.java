/* Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.export.external.interfaces.JsPromptResult): the answer to a page's prompt, passed on to the system web view's JsPromptResult. */
package com.tencent.smtt.export.external.interfaces;

public class JsPromptResult extends JsResult {
    private final android.webkit.JsPromptResult result;

    public JsPromptResult(android.webkit.JsPromptResult result) {
        super(result);
        this.result = result;
    }

    public void confirm(String value) {
        result.confirm(value);
    }
}
