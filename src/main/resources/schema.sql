CREATE TABLE system (SystemID INT PRIMARY KEY);
INSERT INTO system VALUES (1);

CREATE TABLE area (AreaCode VARCHAR(20) PRIMARY KEY, AreaName VARCHAR(100));
CREATE TABLE bank (BankCode VARCHAR(20) PRIMARY KEY, BankName VARCHAR(100));
CREATE TABLE brand (BrandCode VARCHAR(20) PRIMARY KEY, BrandName VARCHAR(100));
CREATE TABLE category (CategoryCode VARCHAR(20) PRIMARY KEY, CategoryName VARCHAR(100));
CREATE TABLE customer (CustomerCode VARCHAR(20) PRIMARY KEY, CustomerName VARCHAR(100));
CREATE TABLE discount (DiscountCode VARCHAR(20) PRIMARY KEY, DiscountDesc VARCHAR(100));
CREATE TABLE employee (EmployeeCode VARCHAR(20) PRIMARY KEY, EmployeeName VARCHAR(100));
CREATE TABLE itemgroup (ItemGroupCode VARCHAR(20) PRIMARY KEY, ItemGroupDesc VARCHAR(100), Inventory INT);
CREATE TABLE receivingtype (ReceivingTypeCode VARCHAR(20) PRIMARY KEY, ReceivingTypeDesc VARCHAR(100));
CREATE TABLE salesman (SalesmanCode VARCHAR(20) PRIMARY KEY, SalesmanName VARCHAR(100));
CREATE TABLE series (SeriesCode VARCHAR(20) PRIMARY KEY, SeriesDesc VARCHAR(100));
CREATE TABLE shipper (ShipperCode VARCHAR(20) PRIMARY KEY, ShipperName VARCHAR(100));
CREATE TABLE site (SiteCode VARCHAR(20) PRIMARY KEY, SiteName VARCHAR(100));
CREATE TABLE supplier (SupplierCode VARCHAR(20) PRIMARY KEY, SupplierName VARCHAR(100));
CREATE TABLE terms (TermsCode VARCHAR(20) PRIMARY KEY, TermsDesc VARCHAR(100));
CREATE TABLE unitofmeasure (UnitOfMeasureCode VARCHAR(20) PRIMARY KEY, UnitOfMeasureDesc VARCHAR(100));
CREATE TABLE user (UserCode VARCHAR(20) PRIMARY KEY, UserName VARCHAR(100));
CREATE TABLE usergroup (UserGroupCode VARCHAR(20) PRIMARY KEY, UserGroupDesc VARCHAR(100));
CREATE TABLE withdrawaltype (WithdrawalTypeCode VARCHAR(20) PRIMARY KEY, WithdrawalTypeDesc VARCHAR(100));

CREATE TABLE item (ItemCode VARCHAR(20) PRIMARY KEY, ItemGroupCode VARCHAR(20), BrandCode VARCHAR(20),
    ItemDesc VARCHAR(100), ItemSpecs VARCHAR(100), UseUnit VARCHAR(20), BuyUnit VARCHAR(20), Status CHAR(1));

CREATE TABLE purchasing (PurchasingNo INT AUTO_INCREMENT PRIMARY KEY, PurchasingDate DATE,
    SupplierCode VARCHAR(20), Status CHAR(1));

CREATE TABLE receivingsummary (ReceivingNo INT AUTO_INCREMENT PRIMARY KEY, DeliveryDate DATE, ReceiptNo VARCHAR(20),
    SupplierCode VARCHAR(20), SiteCode VARCHAR(20), PreparedBy VARCHAR(20), Status CHAR(1));
CREATE TABLE receiving (ReceivingID INT AUTO_INCREMENT PRIMARY KEY, ReceivingNo INT, ItemCode VARCHAR(20),
    CustomerCode VARCHAR(20), ReceivedQuantity DOUBLE DEFAULT 0, ReceivingConversion DOUBLE DEFAULT 1,
    IssuedQuantity DOUBLE DEFAULT 0, ExpiryDate DATE, Price DOUBLE DEFAULT 0,
    Amount DOUBLE DEFAULT 0, PaidAmount DOUBLE DEFAULT 0);

CREATE TABLE withdrawalsummary (WithdrawalNo INT AUTO_INCREMENT PRIMARY KEY, DocumentNo VARCHAR(20),
    CounterNo VARCHAR(20), DeliveryDate DATE, CustomerCode VARCHAR(20), SiteCode VARCHAR(20),
    PreparedBy VARCHAR(20), Status CHAR(1));
CREATE TABLE withdrawal (WithdrawalID INT AUTO_INCREMENT PRIMARY KEY, WithdrawalNo INT, ItemCode VARCHAR(20),
    ReceivingID INT, ReleasedQuantity DOUBLE DEFAULT 0, ReceivedQuantity DOUBLE DEFAULT 0,
    Conversion DOUBLE DEFAULT 1, ConvertedUnit BOOLEAN DEFAULT FALSE, Price DOUBLE DEFAULT 0,
    Percentage1 DOUBLE DEFAULT 0, Percentage2 DOUBLE DEFAULT 0, Percentage3 DOUBLE DEFAULT 0,
    Percentage4 DOUBLE DEFAULT 0, Percentage5 DOUBLE DEFAULT 0, Seq INT DEFAULT 0,
    Amount DOUBLE DEFAULT 0, PaidAmount DOUBLE DEFAULT 0, ItemExpiry DATE, MemoNo VARCHAR(20));

CREATE TABLE withdrawalreturn (ReturnNo INT AUTO_INCREMENT PRIMARY KEY, ReturnDate DATE, CustomerCode VARCHAR(20),
    SiteCode VARCHAR(20), Remarks VARCHAR(100), PreparedBy VARCHAR(20));
CREATE TABLE withdrawalreturndetail (WithdrawalReturnDetailID INT AUTO_INCREMENT PRIMARY KEY, ReturnNo INT,
    WithdrawalID INT, Quantity DOUBLE DEFAULT 0);
