/*
 * Serializable vehicle record for one VIN choice: maker, brand, series and sales names, model and
 * production years, engine, transmission, body form and tire specs, all as strings.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;

public class VinSelectBean implements Serializable {

 public String mid;
 public String vehicleSystem;
 public String manufacturerName;
 public String vinYear;
 public String brandName;
 public String salesVersion;
 public String transmissionDesc;
 public String madeYear;
 public String engineType;
 public String bodyForm;
 public String stopProductionYear;
 public String rearTireSpec;
 public String frontTireSpec;
 public String engineDesc;
 public String salesName;
 public String exhaustVolume;
 public String fileNumber;
}
