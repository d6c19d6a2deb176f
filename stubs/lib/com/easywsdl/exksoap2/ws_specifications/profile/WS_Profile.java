// Stand-in for EasyWSDL's WS_Profile (the EasyWSDL library is not served by any registry here); written from the app's calls.
package com.easywsdl.exksoap2.ws_specifications.profile;

/**
 * WS-* settings passed to a call. The app sets none.
 */
public class WS_Profile {
}
