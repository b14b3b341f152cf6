package com.ixvera.cozhaopin.config;

/**
 * Extra keys of the photo viewer and the real-name agreement pages.
 */
public class Constants {

    /** EnlargePhotoActivity: the index shown first, and the photo paths. */
    public static final String EXTRA_ENLARGE_INDEX = "enlarge_index";
    public static final String EXTRA_ENLARGE_PHOTO = "enlarge_photo";

    /** Real-name agreement pages of a job seeker and of a company. */
    public static final String REAL_NAME_PRO = "https://portal.example/operation/page/realname";
    public static final String COMP_REAL_NAME_PRO = "https://portal.example/operation/page/comprealname";
}
