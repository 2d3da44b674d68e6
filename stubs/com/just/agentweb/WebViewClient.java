// Stand-in for AgentWeb's WebViewClient: the page-loading callbacks a caller gives AgentWeb.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
