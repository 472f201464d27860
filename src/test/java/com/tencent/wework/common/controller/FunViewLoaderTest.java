package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Asking for the fun-view loader gives the app's loaders: its template loader hands out the kept template files. */
@RunWith(RobolectricTestRunner.class)
public class FunViewLoaderTest {
    @After
    public void tearDown() {
        File dir = new File(WwUtil.appContext.getFilesDir(), "funview_template");
        for (File file : dir.listFiles()) {
            file.delete();
        }
        dir.delete();
        FunViewTemplateFileLoader.getInstance().preLoad();
    }

    @Test
    public void theFunViewLoaderPreloadsTheKeptTemplates() throws Exception {
        File dir = new File(WwUtil.appContext.getFilesDir(), "funview_template");
        dir.mkdirs();
        File template = new File(dir, "vote_card.json");
        Files.write(template.toPath(), "{\"type\":\"vote\"}".getBytes());

        IFunViewLoader loader = MK.service(IFunViewLoader.class);
        assertTrue(loader instanceof FunViewLoaderApiImpl);
        loader.preLoadFile();
        template.delete();

        assertEquals("{\"type\":\"vote\"}", loader.createFunViewTemplateFileLoader().getTemplate("vote_card.json"));
    }
}
