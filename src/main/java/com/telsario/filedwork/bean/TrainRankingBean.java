/*
 * One ranking row: user id and name, a training count and a sort position, all strings.
 */
package com.telsario.filedwork.bean;

public class TrainRankingBean {

    public String userId;
    public String trainNum;
    public String userName;
    public String sort;

}
