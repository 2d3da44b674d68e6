/*
 * The big pictures of a material: opened with its pictures, the tapped position and its title,
 * it shows the title and which picture of how many is shown.
 */
package com.zallevex.activity;

import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.model.BigImgList;

import org.junit.Test;

import java.util.Arrays;

public class BigImgActivityTest extends JobTest {
    @Test
    public void showsTheTappedPicture() {
        BigImgList imgs = new BigImgList(Arrays.asList("http://127.0.0.1:8686/img/1.png",
                "http://127.0.0.1:8686/img/2.png", "http://127.0.0.1:8686/img/3.png"));
        BigImgActivity screen = open(BigImgActivity.class, new Intent().putExtra("bigImg", imgs)
                .putExtra("bigImgPosition", 1).putExtra("value", "时尚女装连衣裙"));
        assertShows(screen, "时尚女装连衣裙");
        assertShows(screen, "2/3");
    }
}
