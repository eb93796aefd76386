package com.telsario.filedwork.zxing.app;

import com.galnovex.barcode.NczCaptureActivity;

/**
 * The scan screen that the home page and the delivery list open for a waybill's code: the scanner
 * module's NczCaptureActivity, which returns the code under "SCAN_RESULT".
 */
public class CaptureActivity extends NczCaptureActivity {
}
