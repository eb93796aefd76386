package com.telsario.filedwork.bean;

public class VinCarModel {
}
