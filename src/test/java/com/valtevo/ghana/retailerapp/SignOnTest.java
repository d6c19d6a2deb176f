package com.valtevo.ghana.retailerapp;

import com.valtevo.ghana.retailerapp.retailerapp.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class SignOnTest extends AppTest {
    @Test
    public void signOnReachesMainMenu() {
        MainActivity main = signOn();
        assertNotNull(main);
    }
}
