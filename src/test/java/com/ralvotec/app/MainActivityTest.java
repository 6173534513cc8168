/*
 * Starts MainActivity under Robolectric and checks that its bridge's WebView points at the local
 * web app address.
 */
package com.ralvotec.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startLoadsTheLocalWebApp() {
    // setup() drives create, start and resume, so loading has begun before the URL is read.
    MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("http://localhost", app.getBridge().getWebView().getUrl());
  }
}
