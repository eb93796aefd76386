package com.mivavex.chat.ui.presenter;

/**
 * Contract for ChatPresenter. The callbacks are nested types of ChatPresenter, so the two files
 * change together.
 */
public interface IChatContract {
    interface IPresenter {
        /**
         * 查询群人员信息
         *
         * @param hxGroupId 群组id
         * @param callBack 返回群内机器人的环信userId
         */
        void queryGroupUsersById(String hxGroupId, ChatPresenter.ChatCallBack callBack);

        /**
         * 卖家买家环信登录信息获取
         * @param kzCustomerId 客户id
         * @param identity 身份
         */
        void getHxLoginInfo(String kzCustomerId, String identity, ChatPresenter.CallBack callBack);

        /**
         * 获取游客环信登录信息，不需要参数
         */
        void getHxTouristInfo(ChatPresenter.HxTouristCallBack callBack);

        /**
         * 获取环信好友信息
         *
         * @param hxUserId 环信userId
         */
        void getImUserDetail(String hxUserId, ChatPresenter.ImUserDetailCallBack callBack);

        /**
         * 通讯录获取
         */
        void queryAddressBook(ChatPresenter.ImContactsCallBack callBack);

        /**
         * 撤回信息
         *
         * @param hxUserId 环信userId
         * @param messageId 消息表示messageID
         * @param type 消息类型
         */
        void saveMessageRecall(String hxUserId, String messageId, int type);

        /**
         * 获取康康回答并发送给目标群接口
         * @param askUserId 询问用户id
         * @param askUserName 询问用户名
         * @param targetId 目标id
         * @param questionText 问题文本
         * @param knowledgeId 知识id
         */
        void getSolutionFromKangKangRobot(String askUserId, String askUserName, String fromId, String targetId, String questionText,String knowledgeId);

        /**
         * 取消当前presenter发出的所有请求
         */
        void cancelRequest();
    }
}
