package com.zalvovan.eu;

/** The detail screen as a TV opens it (Utils.isDirectToTV); it does what the mobile one does. */
public class DetailActivityLand extends DetailActivityMobile {
}
