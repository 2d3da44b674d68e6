// Stand-in for AgentWeb's WebChromeClient: the progress and title callbacks a caller gives AgentWeb.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
