/*
 * The food tab: asks the server for the first page of nearby food and lists it.
 */
package com.zallevex.leo.home.ui;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class FoodBeerFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        FoodBeerFragment food = show(FoodBeerFragment.newInstance());
        assertShows(food, "时尚女装连衣裙");
        assertEquals("1", sent("/Ux/food").fields.get("p"));
        assertEquals("", server.lastRequest("/Ux/food").fields.get("fillter"));
    }
}
