package com.mivavex.chat.domain;

import java.util.List;

/**
 * The address book: the colleagues (one named group of users) and the customers, each customer
 * with its contacts.
 */
public class YonlineContactResponse {

    private Employee employeeList;
    private List<Customer> customerList;

    public Employee getEmployeeList() {
        return employeeList;
    }

    public List<Customer> getCustomerList() {
        return customerList;
    }

    public static class Employee {
        private String groupName;
        private List<TelsarioUserDetail> userList;

        public String getGroupName() {
            return groupName;
        }

        public List<TelsarioUserDetail> getUserList() {
            return userList;
        }
    }

    /** A customer (its shop) and the contacts there one can chat with. */
    public static class Customer {
        private String customerName;
        private String shopId;
        private List<TelsarioUserDetail> userList;

        public String getCustomerName() {
            return customerName;
        }

        public String getShopId() {
            return shopId;
        }

        public List<TelsarioUserDetail> getUserList() {
            return userList;
        }
    }
}
