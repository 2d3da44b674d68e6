/*
 * Writing an article: a forwarded article is sent with its link, cover and source and opens in
 * the article editor page, its request waiting 60 s to connect and to read; an article without a
 * cover is refused.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Map;

import me.jessyan.art.mvp.RepositoryManager;
import me.jessyan.art.utils.ArtUtils;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class DraftSaveActivityTest extends JobTest {
    @Test
    public void sendsAForwardedArticleToTheEditor() {
        // Type "2" marks a forwarded article, which carries its link, its title, its cover under
        // IMAGE_URL and its source.
        DraftSaveActivity screen = open(DraftSaveActivity.class, new Intent().putExtra("type", "2")
                .putExtra("url", "https://mp.example/s/1").putExtra("title", "时尚女装连衣裙")
                .putExtra("IMAGE_URL", "http://127.0.0.1:8694/img/1.png").putExtra("Source", "示例source1"));
        assertShows(screen, "示例source1");
        screen.findViewById(R.id.btnDraft).performClick();
        // The request maps url to url, the Source extra to threads_id, the title to img_key and
        // the type to article, as the assertions below check.
        Map<String, String> article = sent("/Article/getMp").fields;
        assertEquals("https://mp.example/s/1", article.get("url"));
        assertEquals("示例source1", article.get("threads_id"));
        assertEquals("时尚女装连衣裙", article.get("img_key"));
        assertEquals("2", article.get("article"));
        // peekNextStartedActivity leaves the intent in place, so polling does not consume it
        // before getNextStartedActivity takes it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 8000);
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), editor.getComponent().getClassName());
        // The editor opens the page address taken from the reply, which is what served builds for
        // h5/1.html.
        assertEquals(served("h5/1.html"), editor.getStringExtra("url"));
    }

    @Test
    public void theArticleRequestWaitsSixtySeconds() throws Exception {
        // Reads the private mRetrofit field by reflection from the app component's
        // RepositoryManager, so the test uses the app's own Retrofit and its OkHttp client.
        Field field = RepositoryManager.class.getDeclaredField("mRetrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(ArtUtils.obtainAppComponentFromContext(app).repositoryManager());
        // A two-element array lets the interceptor lambda write the connect and read timeouts out
        // to the test.
        int[] timeouts = new int[2];
        // newBuilder keeps the app client's settings, including its timeouts, and the added
        // interceptor records the timeouts its chain reports for the real call before passing the
        // request on.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            timeouts[0] = chain.connectTimeoutMillis();
            timeouts[1] = chain.readTimeoutMillis();
            return chain.proceed(chain.request());
        }).build();
        // A copy of Retrofit with the recording client makes the same articlegetMp call;
        // blockingFirst waits for the reply, so both timeouts are recorded before the assertions
        // run.
        retrofit.newBuilder().client(client).build().create(CommonService.class)
                .articlegetMp("", "示例source1", "", "新店开业", "", "1").blockingFirst();
        // 60000 ms is the required 60 s for connecting, and the next line checks the same for
        // reading.
        assertEquals(60000, timeouts[0]);
        assertEquals(60000, timeouts[1]);
    }

    @Test
    public void needsACover() {
        // Type "1" with a title but no cover must be refused with "请选择文章封面" and no /Article/getMp
        // request.
        DraftSaveActivity screen = open(DraftSaveActivity.class, new Intent().putExtra("type", "1"));
        ((EditText) screen.findViewById(R.id.editTitle)).setText("新店开业");
        screen.findViewById(R.id.btnDraft).performClick();
        assertEquals("请选择文章封面", latestToast());
        settle();
        assertNull(server.lastRequest("/Article/getMp"));
    }
}
